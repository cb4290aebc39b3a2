package com.velnero.mszz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class SplashActivity extends Activity {
    public static SplashActivity _ins;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _ins=this;
    }
    @Override
    protected void onDestroy() {
        if (_ins == this) _ins = null;
        super.onDestroy();
    }
    public void launchGame() {
        Intent intent = new Intent(this, GameActivity.class);
        startActivity(intent);
        finish();
    }
}
