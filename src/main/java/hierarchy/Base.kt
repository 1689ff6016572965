/*
 * Root marker interface with no members, which the other hierarchy interfaces extend.
 */
package hierarchy

interface Base
