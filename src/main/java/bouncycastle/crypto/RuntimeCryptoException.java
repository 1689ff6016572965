/*
 * Unchecked base that DataLengthException extends; only a default constructor.
 */
package bouncycastle.crypto;

public class RuntimeCryptoException
    extends RuntimeException
{
}
