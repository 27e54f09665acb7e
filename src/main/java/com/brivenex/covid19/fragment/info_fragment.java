/*
 * Inflates the info layout and returns its root view, with no data loaded and no listeners
 * attached. The binding is a local in onCreateView, so the fragment keeps no reference to the view
 * after returning it.
 */
package com.brivenex.covid19.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivenex.covid19.databinding.InfoFragmentBinding;

public class info_fragment extends Fragment {
    private Context mcontext;

    public info_fragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing container with false lets the container supply layout params while the fragment
        // system adds the view.
        InfoFragmentBinding binding = InfoFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initialize();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initialize() {


    }


}
