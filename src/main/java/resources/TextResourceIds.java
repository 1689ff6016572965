/*
 * Holds three integer id constants with consecutive values.
 */
package resources;

public final class TextResourceIds {
    public static final int firstTextId = 0x7f100016;
    public static final int secondTextId = 0x7f100017;
    public static final int thirdTextId = 0x7f100018;
}
