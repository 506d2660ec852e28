/*
 * Holds a fixed set of request settings that can only be filled in through the nested Builder,
 * which keeps mutable copies of each setting and hands itself to the private constructor on
 * build(). Each getter returns the value captured at build time, so calling a setter on the
 * builder afterwards does not change an options object that was already built. A builder can be
 * reused: each build() call produces a separate instance from its current values.
 */
package app.options;

import x1.s_2;

/**
 * Immutable options, created through its {@link Builder}.
 */
@Deprecated
public final class RequestOptions {

  private final boolean enabled;
  private final boolean testMode;
  private final int maxCount;

  private final int legacyLimit;

  private final int padding;
  private final boolean verbose;
  private final s_2 payload;

  /**
   * Only reachable from Builder.build(), so every instance takes its values from a builder's
   * fields, including their defaults for settings that were never set.
   */
  private RequestOptions(Builder builder) {
    testMode = builder.testMode;
    legacyLimit = builder.legacyLimit;
    padding = builder.padding;
    verbose = builder.verbose;
    maxCount = builder.maxCount;
    payload = builder.payload;
    enabled = builder.enabled;
  }

  public final int getMaxCount() {
    return maxCount;
  }

  @Deprecated
  public final int getLegacyLimit() {
    return legacyLimit;
  }

  public final int getPadding() {
    return padding;
  }

  public final s_2 getPayload() {
    return payload;
  }

  public final boolean isVerbose() {
    return verbose;
  }

  public final boolean isTestMode() {
    return testMode;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  /**
   * Builder for {@link RequestOptions}.
   */
  public static final class Builder {

    private boolean enabled = false;
    private boolean testMode = false;
    /**
     * Defaults apply to any setter not called: maxCount 1, legacyLimit -1, padding 0, and all
     * flags false.
     */
    private int maxCount = 1;

    private int legacyLimit = -1;

    private int padding = 0;
    private boolean verbose = false;
    /**
     * Has no default, so getPayload() returns null unless setPayload was called before build().
     */
    private s_2 payload;

    public final Builder setMaxCount(int maxCount) {
      this.maxCount = maxCount;
      return this;
    }

    @Deprecated
    public final Builder setLegacyLimit(int legacyLimit) {
      this.legacyLimit = legacyLimit;
      return this;
    }

    public final Builder setPadding(int padding) {
      this.padding = padding;
      return this;
    }

    public final Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public final Builder setVerbose(boolean verbose) {
      this.verbose = verbose;
      return this;
    }

    public final Builder setTestMode(boolean testMode) {
      this.testMode = testMode;
      return this;
    }

    public final Builder setPayload(s_2 payload) {
      this.payload = payload;
      return this;
    }

    /**
     * Returns a new {@link RequestOptions} instance.
     */
    public final RequestOptions build() {
      // Each call builds a new object from the builder's current values; the builder stays usable,
      // and a later setter call affects only later builds.
      return new RequestOptions(this);
    }
  }
}
