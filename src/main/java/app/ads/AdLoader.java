/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package app.ads;

public class AdLoader {
}
