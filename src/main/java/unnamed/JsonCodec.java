package unnamed;

/**
 * The codec a kvo table cache is made with, naming JSON as the form its entries are kept in.
 */
public class JsonCodec {
}
