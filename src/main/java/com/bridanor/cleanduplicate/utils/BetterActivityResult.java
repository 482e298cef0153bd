/*
 * Wraps an AndroidX ActivityResultLauncher so that each launch can supply its own result callback,
 * instead of one fixed at registration. The constructor registers the contract once and routes
 * every result to the current onActivityResult field, which launch or setOnActivityResult may
 * replace. As AndroidX requires, registration must happen before the caller reaches the STARTED
 * lifecycle state.
 */
package com.bridanor.cleanduplicate.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

public class BetterActivityResult<Input, Result> {

    private final ActivityResultLauncher<Input> launcher;
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller activity, ActivityResultContract<Input, Result> contract, OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        // The lambda reads the field when the result is delivered, so the callback set by the
        // latest launch handles it.
        launcher = activity.registerForActivityResult(contract, result -> callOnActivityResult(result));
    }

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller activity) {
        // Convenience factory for starting an Intent and receiving the raw ActivityResult, with no
        // callback set yet.
        return BetterActivityResult.registerForActivityResult(activity, new ActivityResultContracts.StartActivityForResult());
    }

    public static <Input, Result> BetterActivityResult<Input, Result> registerForActivityResult(ActivityResultCaller activity, @NonNull ActivityResultContract<Input, Result> contract, OnActivityResult<Result> onActivityResult) {
        return new BetterActivityResult<>(activity, contract, onActivityResult);
    }

    public void callOnActivityResult(Result result) {
        // With no callback set, the result is dropped.
        if (onActivityResult != null)
            onActivityResult.onActivityResult(result);
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // A null callback keeps the previous one, which is how launch(input) reuses whatever was
        // set before.
        if (onActivityResult != null)
            this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    public void setOnActivityResult(OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
    }

    public static <Input, Result> BetterActivityResult<Input, Result> registerForActivityResult(ActivityResultCaller activity, @NonNull ActivityResultContract<Input, Result> contract) {
        return registerForActivityResult(activity, contract, null);
    }

    public void launch(Input input) {
        launch(input, onActivityResult);
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
