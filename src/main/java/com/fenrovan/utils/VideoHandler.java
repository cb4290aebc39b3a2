package com.fenrovan.utils;

public interface VideoHandler {
    void RestoreItem(int id);
    void Complete();
    void PlaySuccess();
    void PlayFailed();
}
