/*
 * Fragment that inflates fragment_gamedet_transaction and binds it with ButterKnife. It has no
 * fields, data loading or listeners.
 */
package com.cs.discount.Fragment.gamedet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cs.discount.R;

public class GameDetTransactionFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_transaction, null);
        // The Unbinder returned by bind is discarded, so this binding is never explicitly undone.
        ButterKnife.bind(this, inflate);
        return inflate;
    }
}
