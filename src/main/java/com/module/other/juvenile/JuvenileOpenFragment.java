/*
 * Shows the screen for an active youth mode and lets the user switch it off. onCreateView inflates
 * the data-binding layout, wires the close button and returns the root view. The close button
 * opens JuvenilePasswordActivity in close mode, and that activity does the actual switch-off.
 */
package com.module.other.juvenile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseFragment;
import com.module.other.R;
import com.module.other.databinding.FragmentJuvenileOpenBinding;

public class JuvenileOpenFragment extends BaseFragment {
    /**
     * Set in onCreateView before bindListeners runs, so the listener wiring always sees an
     * inflated layout.
     */
    private FragmentJuvenileOpenBinding binding;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_juvenile_open, container, false);
        bindListeners();
        return binding.getRoot();
    }
    
    private void bindListeners() {
        binding.juvenileCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JuvenilePasswordActivity.start(v.getContext(), JuvenilePasswordActivity.TYPE_CLOSE);
            }
        });
    }
}
