/*
 * Checked base exception with only the default constructor, so it carries no message.
 */
package bouncycastle.crypto;

public class CryptoException
    extends Exception
{
}
