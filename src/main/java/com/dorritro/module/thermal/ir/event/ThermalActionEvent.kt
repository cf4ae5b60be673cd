/* Posted on EventBus to tell a thermal view what to do; 2001, 2002, 2003 pick point, line, rectangle. */
package com.dorritro.module.thermal.ir.event

class ThermalActionEvent(val action: Int)
