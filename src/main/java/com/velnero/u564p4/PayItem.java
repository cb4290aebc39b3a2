/*
 * An empty class, used as the value type of UnityPlayerActivity's items lookup by id.
 */
package com.velnero.u564p4;

public class PayItem {
}
