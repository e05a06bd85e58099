package com.aldevia.fori.common.base.mvvm;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.aldevia.fori.common.ktx.LoadState;

/**
 * Base of the screens' view models: the loading states their activity or fragment observes (a
 * loading dialog, an in-content spinner) and the screen's lifecycle hooks.
 */
public class BaseViewModel extends ViewModel {
  private final MutableLiveData<LoadState> loadingState = new MutableLiveData<>();

  private final MutableLiveData<LoadState> loadingContentState = new MutableLiveData<>();

  public MutableLiveData<LoadState> getLoadingState() {
    return loadingState;
  }

  public MutableLiveData<LoadState> getLoadingContentState() {
    return loadingContentState;
  }

  public void onAttach(@Nullable Object owner) {
  }

  public void onViewCreated() {
  }

  public void onDetach() {
  }

  public void onViewDestroy() {
  }

  public void onDestroy() {
  }
}
