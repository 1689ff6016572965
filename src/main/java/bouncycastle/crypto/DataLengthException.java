/*
 * Unchecked subtype of RuntimeCryptoException with only a default constructor.
 */
package bouncycastle.crypto;

public class DataLengthException
    extends RuntimeCryptoException
{
}
