package com.velnero.u564p4;

// Implemented by the game's Unity scripts and handed in through GameActivity.setPayListener.
public interface IPayListener {
    void onSuccess(int id);
    void onVideoComplete(boolean success);
}
