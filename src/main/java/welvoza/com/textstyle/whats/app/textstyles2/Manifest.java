/*
 * Exposes one permission name as a string constant inside a nested class.
 */
package welvoza.com.textstyle.whats.app.textstyles2;

public final class Manifest {

public static final class permission {
    public static final String C2D_MESSAGE = "app.whats.textstyle.com.welvoza.permission.C2D_MESSAGE";
}
}
