// Stand-in for AndEngine's ScaleModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseSingleValueSpanModifier;

public class ScaleModifier extends BaseSingleValueSpanModifier<IEntity> implements IEntityModifier {
    public ScaleModifier(float pDuration, float pFromValue, float pToValue) {
        super(pDuration, pFromValue, pToValue);
    }

    @Override
    protected void onSetValue(IEntity pItem, float pValue) {
        pItem.setScale(pValue);
    }
}
