/*
 * Two singleton labels, each carrying its own string resource in labelRes.
 */
package app.flatrate

import app.res3.StringResources

sealed class LabelRes(val labelRes: Int) {

    object DefaultLabel : LabelRes(StringResources.labelDefault)

    object NoneLabel : LabelRes(StringResources.labelNone)

}
