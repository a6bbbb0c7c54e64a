// Stand-in for a string helper.
package common;

public final class Texts {

    /** Joins the parts' string forms. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
