/*
 * A single-method contract that turns a width and height pair into a string value.
 */
package org.valnoria.mobile.image;

public interface ImageAssetSize {

    String getValue(int width, int height);
}
