package com.meldafen.ecglib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The library's measuring screen: hosts EcgFragment, which reads the "InstitBean" extra from this
 * activity's Intent, records, analyses and finishes this activity with the result. A result that
 * ResultActivity (opened by the fragment) saves is handed on to the caller the same way.
 */
public class EcgActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new EcgFragment(), EcgFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            setResult(resultCode, data);
            finish();
        }
    }
}
