/*
 * Declares two no-argument actions, runInsertAds and detactMaxTime, for an implementer to supply.
 */
package com.fenrovan.utils;

public interface IMF {
    void runInsertAds();
    void detactMaxTime();
}
