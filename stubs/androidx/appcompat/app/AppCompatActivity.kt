// Stand-in for AndroidX AppCompatActivity under its own name: the same class as its shrunk name e.q_2.
package androidx.appcompat.app

import e.q_2

open class AppCompatActivity : q_2()
