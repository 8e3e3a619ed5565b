package android.support.v4.app;

/** Jetifier stand-in: arouter-api 1.5.2 names it in Postcard.withOptionsCompat. */
public class ActivityOptionsCompat {
    private final android.os.Bundle b;
    public ActivityOptionsCompat(android.os.Bundle b) { this.b = b; }
    public android.os.Bundle toBundle() { return b; }
}
