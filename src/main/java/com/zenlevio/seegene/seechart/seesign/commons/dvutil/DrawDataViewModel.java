/*
 * Holds DrawPage objects in a ViewModel so they outlive configuration changes. Pages are appended
 * to the list in place without setValue, so LiveData observers are not notified of additions.
 * clear() frees each page's bitmap and lists and empties the list, and it runs automatically when
 * the ViewModel is cleared.
 */
package com.zenlevio.seegene.seechart.seesign.commons.dvutil;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class DrawDataViewModel extends ViewModel {

    private MutableLiveData<List<DrawPage>> drawPageList;

    public DrawDataViewModel() {
        drawPageList = new MediatorLiveData<>();
        drawPageList.setValue(new ArrayList<>());
    }

    public List<DrawPage> getDrawPageList() {

        return drawPageList.getValue();
    }

    public void addDrawPages(List<DrawPage> list) {
        drawPageList.getValue().addAll(list);
    }

    public void addDrawPage(DrawPage drawPage) {
        drawPageList.getValue().add(drawPage);
    }

    public void clear() {
        if (drawPageList != null) {
            List<DrawPage> list = drawPageList.getValue();
            if (list != null && list.size() > 0) {
                list.forEach(drawPage -> {
                    // A recycled bitmap cannot be drawn again, so any view still holding one of
                    // these pages must drop it first; each page's background must be non-null
                    // here.
                    drawPage.getBackground().recycle();
                    drawPage.getDrawPathList().clear();
                    drawPage.getDrawTextList().clear();
                });
                list.clear();
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        clear();
    }
}
