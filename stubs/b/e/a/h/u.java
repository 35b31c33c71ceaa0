// Stand-in for esafirm ImagePicker's ReturnMode: when the picker returns its result.
package b.e.a.h;

public enum u {
    ALL,
    GALLERY_ONLY
}
