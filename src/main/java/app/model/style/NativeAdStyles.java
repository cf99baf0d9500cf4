package app.model.style;

/**
 * Style options passed to the native ad template view.
 */
public class NativeAdStyles {

  /**
   * It carries no options, so every instance means default styling.
   */
  public NativeAdStyles() {
  }
}
