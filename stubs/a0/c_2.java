/*
 * Hands calls on to a real PickMultipleVisualMedia, unwrapping a result.PickRequest input via
 * a_2.input.
 */
package a0;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickMultipleVisualMedia under its obfuscated name; hands on to the real contract. */
public class c_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract = new ActivityResultContracts.PickMultipleVisualMedia();

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, a_2.input(input));
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, a_2.input(input));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
