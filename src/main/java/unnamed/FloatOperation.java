/*
 * Two-argument float function; Divider supplies division as one implementation.
 */
package unnamed;

public interface FloatOperation {

    float apply(float a, float b);
}
