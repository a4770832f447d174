// Stand-in for GalleryFinal's PhotoInfo (cn.finalteam.galleryfinal, not served): a picked photo; the
// app only keeps a list of them.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
}
