/*
 * Five compile-time int constants with consecutive values from 2131623936 to 2131623940, assigned
 * in ASCII order of their names.
 */
package unnamed;

public final class MenuIds {
    public static final int menu_home = 2131623936;

    public static final int menu_login_demo = 2131623937;

    public static final int menu_message = 2131623938;

    public static final int menu_product_detail = 2131623939;

    public static final int menu_static_page = 2131623940;

}
