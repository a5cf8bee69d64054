/*
 * Hands each call on to a real ActivityResultContracts contract chosen by kind, unwrapping a
 * result.PickRequest input first; any kind outside 0 to 5 gets TakePicture.
 */
package a0;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The ActivityResultContracts that R8 merged behind one int selector; each kind hands on to the real
 * contract: 0 OpenDocument, 1 OpenMultipleDocuments, 2 PickVisualMedia, 3 CaptureVideo, 4 RequestPermission,
 * 5 RequestMultiplePermissions, 6 TakePicture. A result.PickRequest input becomes the real request.
 */
public class a_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContract contract;

    public a_2(int kind) {
        this.kind = kind;
        this.contract = contractOf(kind);
    }

    static ActivityResultContract contractOf(int kind) {
        switch (kind) {
            case 0:
                return new ActivityResultContracts.OpenDocument();
            case 1:
                return new ActivityResultContracts.OpenMultipleDocuments();
            case 2:
                return new ActivityResultContracts.PickVisualMedia();
            case 3:
                return new ActivityResultContracts.CaptureVideo();
            case 4:
                return new ActivityResultContracts.RequestPermission();
            case 5:
                return new ActivityResultContracts.RequestMultiplePermissions();
            default:
                return new ActivityResultContracts.TakePicture();
        }
    }

    static Object input(Object input) {
        return input instanceof result.PickRequest ? ((result.PickRequest) input).real() : input;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input(input));
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input(input));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
