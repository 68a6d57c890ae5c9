package com.valritor.elite;

/**
 * A point in a scene: the same x and y as c_DrawingPoint.
 */
class c_Point extends c_DrawingPoint {
}
