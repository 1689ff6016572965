/*
 * Marker interface that extends Base directly, beside Mid rather than beneath it.
 */
package hierarchy

interface Sibling : Base
