/*
 * Reads the platform SDK level by reflection once, when the class is initialized, and stores it in
 * sdkVersion, which is null off Android or when the reading isn't positive.
 */
package app.platform;

public abstract class SdkVersion {

  public static final Integer sdkVersion;

  static {
    Integer sdkVersion_ = null;
    try {
      final Class<?> cls = Class.forName("android.os.Build$VERSION");
      final Object obj = cls.getField("SDK_INT").get(null);
      if(obj instanceof Integer)
        sdkVersion_ = (Integer) obj;
    } catch (Throwable t){
      // not running on Android; no SDK version available
    }
    // A zero or negative reading is treated the same as a missing one.
    if(sdkVersion_ == null || sdkVersion_ <= 0)
      sdkVersion = null;
    else
      sdkVersion = sdkVersion_;
  }

}
