/*
 * Requires implementers to expose a CollectFragment through the read-only fragment property.
 */
package com.evdezo.fragment

interface InitViewListener {
    val fragment: CollectFragment
}
