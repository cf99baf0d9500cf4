/*
 * Holds two public constant arrays of integer identifiers, three and thirteen entries long, for
 * lookup by other code.
 */
package app.ids;

public final class ResourceIds {

	public static final int[] attrSetOne = {0x7f030370, 0x7f030371, 0x7f030372};
	public static final int[] attrSetTwo = {0x7f030373, 0x7f030374, 0x7f030375, 0x7f030376, 0x7f030377, 0x7f030378, 0x7f030379, 0x7f03037a, 0x7f03037b, 0x7f03037c, 0x7f03037d, 0x7f03037e, 0x7f03037f};

}
