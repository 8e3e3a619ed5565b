package android.support.v4.app;

/** Jetifier stand-in: only for arouter-api's "instanceof android.support.v4.app.Fragment". */
public class Fragment {
    public void setArguments(android.os.Bundle args) {}
}
