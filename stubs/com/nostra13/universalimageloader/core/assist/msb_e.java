// Stand-in for the image loader library (not the real one): only the type that ImageLoadListener names.
package com.nostra13.universalimageloader.core.assist;

public class msb_e {
}
