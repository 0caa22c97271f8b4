// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no
// registry serves here: changes an item by how far it is from the centre (-1 one item to the left,
// 0 centred, 1 one item to the right).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
