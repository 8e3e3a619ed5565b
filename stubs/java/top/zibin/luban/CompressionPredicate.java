// Stand-in for Luban's CompressionPredicate: decides per path whether an image is compressed
// (true) or handed back as it is (false).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
