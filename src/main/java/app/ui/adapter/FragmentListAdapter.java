package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import b.l.a.h_2;
import b.l.a.o;

import java.util.List;

public class FragmentListAdapter extends o {

    public List<Fragment> fragments;

    public FragmentListAdapter(@NonNull h_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments.size();
    }
}
