package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** R8's merge of LifecycleOwnerKt and ViewModelKt: f(owner) is lifecycleScope, h(viewModel) is viewModelScope. */
public final class j0_2 {
    private j0_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
