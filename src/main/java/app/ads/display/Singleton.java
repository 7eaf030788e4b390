/*
 * Holds a single static instance field that nothing in this class assigns.
 */
package app.ads.display;

public class Singleton {
    public static Singleton instance;
}
