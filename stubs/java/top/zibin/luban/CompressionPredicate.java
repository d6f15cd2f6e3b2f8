// Stand-in for Luban (top.zibin.luban.CompressionPredicate): only the members this app calls.
package top.zibin.luban;

public interface CompressionPredicate {
    /** false: the file at path is passed on as it is. */
    boolean apply(String path);
}
