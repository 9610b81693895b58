/*
 * Maps a numeric screen type to a new measurement fragment, creating a fresh instance on every
 * call.
 */
package com.welrino.health.ui.measure.fragment;

import androidx.fragment.app.Fragment;

public class HealthFragmentFactory {

    /**
     * Created eagerly when the class loads.
     */
    public static final HealthFragmentFactory ourInstance = new HealthFragmentFactory();

    public static HealthFragmentFactory getInstance() {
        return ourInstance;
    }

    public Fragment createHealthFragment(int fragmentType) {
        // Any type without a case keeps this BpFragment, the same result as case 101. These codes
        // are separate from the show types: FatFragment, created for 108, asks for show type 103.
        Fragment fragment = new BpFragment();
        switch (fragmentType) {
            case 107:
                fragment = new EcgFragment();
                break;
            case 101:
                fragment = new BpFragment();
                break;
            case 103:
                fragment = new CholFragment();
                break;
            case 104:
                fragment = new BoFragment();
                break;
            case 102:
                fragment = new BsFragment();
                break;
            case 105:
                fragment = new UaFragment();
                break;
            case 108:
                fragment = new FatFragment();
                break;
            case 106:
                fragment = new TptFragment();
                break;
            case 109:
                fragment = new UrtFragment();
                break;
        }
        return fragment;
    }
}
