package unnamed;

/**
 * DensityUtil under the name some callers use.
 */
public class KeyboardUtil extends DensityUtil {
}
