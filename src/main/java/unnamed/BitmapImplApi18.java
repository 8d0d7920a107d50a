package unnamed;

/**
 * API 18 changes none of the three calls.
 */
class BitmapImplApi18 extends BitmapImplApi12 {
}
