/*
 * Identity function: huren returns its argument unchanged, null included.
 */
package unnamed;

/** Holds the code's hidden strings: hands each back as it is given, decoding nothing. */
public final class end {
    public static String huren(String s) {
        return s;
    }
}
