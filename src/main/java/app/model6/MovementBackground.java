/*
 * Holds a color and an image int and compares, hashes and prints them by value, so instances with
 * equal fields count as equal in sets and maps.
 */
package app.model6;

public final class MovementBackground {

    public final int color;
    /**
     * Unlike color, image can be reassigned after construction; because it feeds hashCode, change
     * it only while the object is not a key in a hashed collection.
     */
    public int image;

    public MovementBackground(int color, int image) {
        this.color = color;
        this.image = image;
    }

    public final int getColor() {
        return color;
    }

    public final int getImage() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.model6.MovementBackground) {
                app.model6.MovementBackground that = (app.model6.MovementBackground)other;
                if (this.color == that.color && this.image == that.image) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: color 2, image 5 gives 2 * 31 + 5 = 67; large values wrap around, which is
        // harmless for hashing.
        return this.color * 31 + this.image;
    }

    @Override
    public String toString() {
        return "MovementBackground(color=" + this.color + ", image=" + this.image + ")";
    }
}
