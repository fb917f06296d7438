#!/usr/bin/env python3
"""Puts the AARs' resources, written for aapt2, into the form that Debian's aapt (Android 10) reads."""
import os, re, shutil, sys

def fix_values(text):
    text = re.sub(r'<id name="([^"]*)"[^/]*/>', r'<item type="id" name="\1"/>', text)
    # an attribute that Android 10's framework lacks becomes the library's own
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for attr in re.finditer(r'\s*<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(r'name="([^"]*)"', attr.group(0)).group(1)
            if name not in seen:
                seen.add(name)
                out.append(attr.group(0))
        return m.group(1) + ''.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(\s*</declare-styleable>)', dedupe, text, flags=re.S)

def fix_xml(text):
    # aapt2 takes an id named before it is declared; aapt needs the '+'
    text = re.sub(r'"@id/', '"@+id/', text)
    return text.replace('android:lStar', 'app:lStar')

def declared_attrs(texts):
    names = set()
    for text in texts:
        for m in re.finditer(r'<attr\b([^>]*?)(/?)>', text):
            name = re.search(r'name="([^"]*)"', m.group(1))
            if name and ('format=' in m.group(1) or not m.group(2)):
                names.add(name.group(1))
    return names

def define_missing(text, declared):
    # aapt2 takes an attribute that a styleable names and nothing defines; aapt needs its format
    def add_format(m):
        if m.group(1).startswith('android:') or m.group(1) in declared:
            return m.group(0)
        declared.add(m.group(1))
        return '<attr name="%s" format="reference"/>' % m.group(1)
    return re.sub(r'<attr name="([^"]*)"\s*/>', add_format, text)

for res in sys.argv[1:]:
    # what is written for Android 12 and later names the framework's newer resources
    for folder in os.listdir(res):
        if re.search(r'-v(3[1-9]|[4-9]\d)\b', folder):
            shutil.rmtree(os.path.join(res, folder))
    for folder, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            fixed = fix_values(text) if os.path.basename(folder).startswith('values') else fix_xml(text)
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)

values = [os.path.join(d, f) for res in sys.argv[1:] for d, _, fs in os.walk(res)
          if os.path.basename(d).startswith('values') for f in fs if f.endswith('.xml')]
declared = declared_attrs(open(p, encoding='utf-8').read() for p in values)
for path in values:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    fixed = define_missing(text, declared)
    if fixed != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(fixed)

# an enum or flag attribute that two libraries both define (exoplayer-ui and media3-ui) stands once: aapt takes no second definition
defined = set()
for res in sys.argv[1:]:
    own = set()
    for path in sorted(v for v in values if v.startswith(os.path.join(res, ''))):
        with open(path, encoding='utf-8') as f:
            text = f.read()

        def drop_repeat(m):
            if m.group(1) in defined:
                return ''
            own.add(m.group(1))
            return m.group(0)
        fixed = re.sub(r'\n\s*<attr\b[^>]*\bname="([^"]*)"[^>/]*>\s*<(?:enum|flag)\b.*?</attr>', drop_repeat, text, flags=re.S)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)
    defined |= own

# a layout that an earlier library already has would give way to that one (aapt takes the first): the later library's
# own stands under a name of its own, and aapt.sh points its R's old name at it (exoplayer-ui's PlayerView beside media3-ui's)
layouts = set()
for res in sys.argv[1:]:
    folders = [os.path.join(res, d) for d in os.listdir(res) if d.startswith('layout')]
    own = {f[:-4] for d in folders for f in os.listdir(d) if f.endswith('.xml')}
    clash = sorted(own & layouts)
    layouts |= own
    if not clash:
        continue
    prefix = re.sub(r'\W', '_', os.path.basename(os.path.dirname(os.path.normpath(res)))) + '_'
    for folder, _, files in os.walk(res):
        for name in files:
            path = os.path.join(folder, name)
            if name[:-4] in clash and os.path.basename(folder).startswith('layout'):
                os.rename(path, os.path.join(folder, prefix + name))
                path = os.path.join(folder, prefix + name)
            if not name.endswith('.xml'):
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'@(\+?)layout/(%s)\b' % '|'.join(clash), lambda m: '@%slayout/%s%s' % (m.group(1), prefix, m.group(2)), text)
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)
    with open(os.path.join(os.path.dirname(os.path.normpath(res)), 'renamed-layouts.txt'), 'w', encoding='utf-8') as f:
        f.writelines('%s %s%s\n' % (name, prefix, name) for name in clash)
