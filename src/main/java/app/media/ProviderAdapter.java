package app.media;

import binding.ModuleBinder;

/** Builds {@link RequestParams} from the value loaded by the wrapped handle. */
public final class ProviderAdapter implements Provider {
  /**
   * This handle must be a ParamSource when get() runs. Nothing checks that at construction.
   */
  public final Provider provider;

  public ProviderAdapter(ModuleBinder binder, Provider provider) {
    this.provider = provider;
  }

  @Override
  public final RequestParams get() {
    // load() runs on every get(). Nothing is cached in this adapter.
    return RequestParams.from(((ParamSource) provider).load());
  }
}
