// Stand-in for AndroidX AppCompatActivity under a second shrunk name: the same class as e.q_2.
package app.compat

import e.q_2

open class CompatActivity : q_2()
