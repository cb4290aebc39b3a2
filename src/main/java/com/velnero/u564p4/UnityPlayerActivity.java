package com.velnero.u564p4;

import android.app.Activity;
import android.util.SparseArray;

// The activity that hosts the game; the Unity player itself is not part of this project.
public class UnityPlayerActivity extends Activity {
    // The purchasable items by id; nothing fills it here, so get(id) answers null.
    protected SparseArray<PayItem> items = new SparseArray<>();
}
