/*
 * Page navigation callbacks: previous, next, or a jump to a page index.
 */
package com.zenlevio.seegene.seechart.seesign.commons;

public interface DrawViewNextPreInterface {
    void goPre();
    void goNext();
    void goCurrentPage(int pageIndex);
}
